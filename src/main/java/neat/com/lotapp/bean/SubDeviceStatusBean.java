/*
 * Empty class with no fields or methods, so instances differ only by type.
 */
package neat.com.lotapp.bean;

public class SubDeviceStatusBean {
}
