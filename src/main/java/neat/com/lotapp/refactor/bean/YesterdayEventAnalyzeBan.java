/*
 * Holds a yesterday event analysis response, in which a code and message wrap a ResultBean with
 * fire, fault and alarm summaries and a per-project list. Fault and alarm share FaultBean, so both
 * carry amount, lastAmount, processedNum and notProcessedNum. Fire uses FireBean, which has
 * realNum where the others have processedNum. Each list entry pairs a project's event count with
 * its previous count and a percentage already formatted as text.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

public class YesterdayEventAnalyzeBan {

    /**
     * code : 200
     * message : 请求成功
     * result : {"fire":{"amount":0,"lastAmount":0,"realNum":0},"fault":{"amount":0,"lastAmount":0,"processedNum":0},"alarm":{"amount":0,"lastAmount":0,"processedNum":0},"list":[{"projectName":"","evenNum":4,"lastEvenNum":10,"percentage":"-60.0%"},{"projectName":"","evenNum":2,"lastEvenNum":2,"percentage":"0.0%"}]}
     */

    private int code;
    private String message;
    /**
     * Stays null until setResult is called; every summary and the list are reached through it.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * fire : {"amount":0,"lastAmount":0,"realNum":0}
         * fault : {"amount":0,"lastAmount":0,"processedNum":0}
         * alarm : {"amount":0,"lastAmount":0,"processedNum":0}
         * list : [{"projectName":"","evenNum":4,"lastEvenNum":10,"percentage":"-60.0%"},{"projectName":"","evenNum":2,"lastEvenNum":2,"percentage":"0.0%"}]
         */

        private FireBean fire;
        /**
         * Typed FaultBean, the same as alarm below.
         */
        private FaultBean fault;
        /**
         * Reuses FaultBean rather than a separate alarm type, so alarm counts have the same four
         * fields as fault.
         */
        private FaultBean alarm;
        /**
         * Stays null when never set, which is distinct from an empty list.
         */
        private List<ListBean> list;

        public FireBean getFire() {
            return fire;
        }

        public void setFire(FireBean fire) {
            this.fire = fire;
        }

        public FaultBean getFault() {
            return fault;
        }

        public void setFault(FaultBean fault) {
            this.fault = fault;
        }

        public FaultBean getAlarm() {
            return alarm;
        }

        public void setAlarm(FaultBean alarm) {
            this.alarm = alarm;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The fire summary; realNum sits where the other two summaries have processedNum.
         */
        public static class FireBean {
            /**
             * amount : 0
             * lastAmount : 0
             * realNum : 0
             */

            private int amount;
            private int lastAmount;
            private int realNum;
            /**
             * Not listed in the sample response above; when absent it stays 0, which reads the
             * same as a real zero.
             */
            private int notProcessedNum;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getLastAmount() {
                return lastAmount;
            }

            public void setLastAmount(int lastAmount) {
                this.lastAmount = lastAmount;
            }

            public int getRealNum() {
                return realNum;
            }

            public void setRealNum(int realNum) {
                this.realNum = realNum;
            }

            public int getNotProcessedNum() {
                return notProcessedNum;
            }

            public void setNotProcessedNum(int notProcessedNum) {
                this.notProcessedNum = notProcessedNum;
            }
        }

        /**
         * Shared by fault and alarm, so adding or changing a field here changes both.
         */
        public static class FaultBean {
            /**
             * amount : 0
             * lastAmount : 0
             * processedNum : 0
             */

            private int amount;
            private int lastAmount;
            private int processedNum;
            /**
             * Like the one in FireBean, this is missing from the sample and defaults to 0.
             */
            private int notProcessedNum;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getLastAmount() {
                return lastAmount;
            }

            public void setLastAmount(int lastAmount) {
                this.lastAmount = lastAmount;
            }

            public int getProcessedNum() {
                return processedNum;
            }

            public void setProcessedNum(int processedNum) {
                this.processedNum = processedNum;
            }

            public int getNotProcessedNum() {
                return notProcessedNum;
            }

            public void setNotProcessedNum(int notProcessedNum) {
                this.notProcessedNum = notProcessedNum;
            }
        }

        /**
         * One project row. The sample has evenNum 4 against lastEvenNum 10 with percentage
         * "-60.0%", which matches (4 - 10) / 10 = -60%.
         */
        public static class ListBean {
            /**
             * evenNum : 4
             * lastEvenNum : 10
             * percentage : -60.0%
             */

            private String projectName;
            /**
             * Missing from the field list above, though the response sample includes it; it
             * defaults to null.
             */
            private int evenNum;
            private int lastEvenNum;
            /**
             * Kept as preformatted text such as "0.0%"; nothing here recomputes it from evenNum
             * and lastEvenNum.
             */
            private String percentage;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getEvenNum() {
                return evenNum;
            }

            public void setEvenNum(int evenNum) {
                this.evenNum = evenNum;
            }

            public int getLastEvenNum() {
                return lastEvenNum;
            }

            public void setLastEvenNum(int lastEvenNum) {
                this.lastEvenNum = lastEvenNum;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }
        }
    }
}
