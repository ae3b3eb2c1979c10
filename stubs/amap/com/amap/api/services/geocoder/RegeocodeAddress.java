/*
 * Stand-in for the AMap search SDK (not served): the address parts of a reverse-geocode answer.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, district, township, formatAddress;
    private final StreetNumber streetNumber;

    public RegeocodeAddress(String province, String city, String district, String township, StreetNumber streetNumber,
                            String formatAddress) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
        this.streetNumber = streetNumber;
        this.formatAddress = formatAddress;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getTownship() { return township; }
    public StreetNumber getStreetNumber() { return streetNumber; }
    public String getFormatAddress() { return formatAddress; }
}
