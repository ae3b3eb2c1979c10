package neat.com.lotapp.bean;

/**
 * Has no fields. Only the type of an unused list in SetFor8141Activity.
 */
public class Set8141TimeBean {
}
