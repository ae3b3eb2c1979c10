/*
 * Describes one consumable line: an id, a name, a unit price and unit text, a quantity, a total
 * amount, a type code and the time it was added. The full constructor sets all nine fields at
 * once. The empty constructor leaves every field null except consumablesNum, which starts at 0.
 * The accessors read and write the public fields directly.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import java.util.Date;

public class ConsumablesBean {
    /**
     * Boxed Long, null until assigned through the full constructor or setId.
     */
    public Long id;
    public String consumablesId;
    public String consumablesName;
    /**
     * Price is kept as text, so any arithmetic must parse it first, and a blank or non-numeric
     * value only fails at that parse.
     */
    public String consumablesPrice;
    public String consumablesUnit;
    /**
     * This 0 holds only for the empty constructor; the full constructor overwrites it with
     * whatever is passed, null included.
     */
    public Integer consumablesNum = 0;
    /**
     * Stored as given and never derived here from price and count. For example, price "2.5" with 4
     * units reads 10.0 only if a caller stores that value, so changing either input needs this
     * updated too.
     */
    public Double tureTotalMoney;
    public Integer consumablesType;
    /**
     * The Date is stored by reference, so later changes to the object passed in show through here.
     */
    public Date addScTime;
    public ConsumablesBean(Long id, String consumablesId, String consumablesName,
            String consumablesPrice, String consumablesUnit, Integer consumablesNum,
            Double tureTotalMoney, Integer consumablesType, Date addScTime) {
        this.id = id;
        this.consumablesId = consumablesId;
        this.consumablesName = consumablesName;
        this.consumablesPrice = consumablesPrice;
        this.consumablesUnit = consumablesUnit;
        this.consumablesNum = consumablesNum;
        this.tureTotalMoney = tureTotalMoney;
        this.consumablesType = consumablesType;
        this.addScTime = addScTime;
    }
    public ConsumablesBean() {
    }
    public String getConsumablesId() {
        return consumablesId;
    }
    public void setConsumablesId(String consumablesId) {
        this.consumablesId = consumablesId;
    }
    public String getConsumablesName() {
        return consumablesName;
    }
    public void setConsumablesName(String consumablesName) {
        this.consumablesName = consumablesName;
    }
    public String getConsumablesPrice() {
        return consumablesPrice;
    }
    public void setConsumablesPrice(String consumablesPrice) {
        this.consumablesPrice = consumablesPrice;
    }
    public String getConsumablesUnit() {
        return consumablesUnit;
    }
    public void setConsumablesUnit(String consumablesUnit) {
        this.consumablesUnit = consumablesUnit;
    }
    public Integer getConsumablesNum() {
        return consumablesNum;
    }
    public void setConsumablesNum(Integer consumablesNum) {
        this.consumablesNum = consumablesNum;
    }
    public Double getTureTotalMoney() {
        return tureTotalMoney;
    }
    public void setTureTotalMoney(Double tureTotalMoney) {
        this.tureTotalMoney = tureTotalMoney;
    }
    public Integer getConsumablesType() {
        return consumablesType;
    }
    public void setConsumablesType(Integer consumablesType) {
        this.consumablesType = consumablesType;
    }
    public Date getAddScTime() {
        return addScTime;
    }
    public void setAddScTime(Date addScTime) {
        this.addScTime = addScTime;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

}
