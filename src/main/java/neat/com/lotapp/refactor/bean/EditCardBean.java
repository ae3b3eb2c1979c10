/*
 * Mutable holder for one card. Unlike the response beans, its fields have setters, so a card can
 * be built and changed in the editor.
 */
package neat.com.lotapp.refactor.bean;

/**
 * A home card in the card editor.
 */
public class EditCardBean {

    private int cardId;
    private String cardName;
    private boolean flag;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
