// Stand-in for the game's class_1799 (item stack): one item and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
  private final Object item;
  /**
   * Holds only components set here; the game also reports the item's default ones.
   */
  private final Map<class_9334<?>, Object> components = new HashMap<>();

  public class_1799(Object item) {
    this.item = item;
  }

  public <T> void set(class_9334<T> type, T value) {
    components.put(type, value);
  }

  public boolean method_31574(Object item) {
    return this.item == item;
  }

  @SuppressWarnings("unchecked")
  public <T> T method_58694(class_9334<T> type) {
    return (T) components.get(type);
  }

  public boolean method_57826(class_9334<?> type) {
    return components.containsKey(type);
  }
}
