/*
 * Read-only beans for the card-status response; the cards are kept in response order, each with an
 * id, a name and its shown flag.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the home card list: every card with whether it is shown.
 */
public class CardStatusListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CardListBean> cardList;

        public List<CardListBean> getCardList() {
            return cardList;
        }

        /**
         * cardId is one of the HomeMultiBean TYPE values; flag true means shown on the home page.
         */
        public static class CardListBean {
            /**
             * Primitive, so a card with no id key reads as 0.
             */
            private int cardId;
            private String cardName;
            /**
             * Primitive, so a missing key reads as false, the hidden state.
             */
            private boolean flag;

            public int getCardId() {
                return cardId;
            }

            public String getCardName() {
                return cardName;
            }

            public boolean isFlag() {
                return flag;
            }
        }
    }
}
