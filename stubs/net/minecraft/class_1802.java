// Stand-in for the game's class_1802 (items): the bundle and the 16 dyed bundles.
package net.minecraft;

public class class_1802 {
  /**
   * Declares only bundles; the game's class has a field for every item.
   */
  public static final Object field_27023 = new Object(), field_54302 = new Object(),
      field_54303 = new Object(), field_54304 = new Object(), field_54305 = new Object(),
      field_54306 = new Object(), field_54307 = new Object(), field_54308 = new Object(),
      field_54309 = new Object(), field_54310 = new Object(), field_54311 = new Object(),
      field_54312 = new Object(), field_54313 = new Object(), field_54314 = new Object(),
      field_54315 = new Object(), field_54316 = new Object(), field_54317 = new Object();
}
