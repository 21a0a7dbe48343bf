// Stand-in for the game's class_327 (text renderer): 4 px for a space, 6 px for any other character.
package net.minecraft;

public class class_327 {
  public int method_27525(class_2561 text) {
    return method_1727(text.getString());
  }

  public int method_1727(String text) {
    return text.chars().map(c -> c == ' ' ? 4 : 6).sum();
  }
}
