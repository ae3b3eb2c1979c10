/*
 * Holds one material entry with its price, dosage, unit and paid amount as text; materialsType is
 * a primitive int, so it defaults to 0.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

public class MaintenanceMaterialsBean {
    public String materialsPrice;
    public String materialsName;
    public String id;
    public String dosage;
    public String materialsUnit;
    public String amountPaid;
    public int materialsType;
}
