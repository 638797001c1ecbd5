/*
 * Holds one flag; TaskTest shows DelayedTask dispatches nothing while enabled is false.
 */
package unnamed;

class TaskHost {

    boolean enabled;
}
