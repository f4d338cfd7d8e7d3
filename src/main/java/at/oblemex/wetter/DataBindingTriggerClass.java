package at.oblemex.wetter;

/**
 * Declares no fields or methods and carries no behaviour itself.
 */
public class DataBindingTriggerClass {
}
