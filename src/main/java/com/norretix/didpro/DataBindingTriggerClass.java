package com.norretix.didpro;

/**
 * Empty class to trigger data binding code generation.
 */
public class DataBindingTriggerClass {
    // This class is intentionally empty
}
