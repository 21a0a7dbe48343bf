// Stand-in for the game's class_2561 (text).
package net.minecraft;

public interface class_2561 {
  String getString();

  class_5250 method_27661();

  static class_5250 method_43470(String literal) {
    return new class_5250(literal);
  }

  static class_5250 method_43473() {
    return new class_5250("");
  }
}
