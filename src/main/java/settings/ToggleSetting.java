/*
 * An abstract on/off setting whose implementations read and write a single boolean.
 */
package settings;

public abstract class ToggleSetting {
   public abstract boolean isEnabled();

   public abstract void setEnabled(boolean flag);
}
