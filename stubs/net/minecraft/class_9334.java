// Stand-in for the game's class_9334 (component types).
package net.minecraft;

public final class class_9334<T> {
  public static final class_9334<class_9276> field_49650 = new class_9334<>();
  public static final class_9334<class_2561> field_49631 = new class_9334<>();
}
