/*
 * Declares a bean class with no fields or methods of its own.
 */
package neat.com.lotapp.refactor.bean;

public class HiddenUnitRankBean {

}
