// Stand-in for the game's class_5250 (mutable text): a literal, a colour and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
  private final String literal;
  private final List<class_2561> siblings = new ArrayList<>();
  /**
   * The game keeps a text's colour inside its style; this stub holds one formatting directly.
   */
  private class_124 color;

  class_5250(String literal) {
    this.literal = literal;
  }

  public class_124 getColor() {
    return color;
  }

  public List<class_2561> getSiblings() {
    return siblings;
  }

  @Override
  public String getString() {
    StringBuilder text = new StringBuilder(literal);
    siblings.forEach(sibling -> text.append(sibling.getString()));
    return text.toString();
  }

  @Override
  public class_5250 method_27661() {
    class_5250 copy = new class_5250(literal).method_27692(color);
    copy.siblings.addAll(siblings);
    return copy;
  }

  public class_5250 method_27692(class_124 color) {
    this.color = color;
    return this;
  }

  public class_5250 method_10852(class_2561 text) {
    siblings.add(text);
    return this;
  }

  public class_5250 method_27693(String literal) {
    return method_10852(new class_5250(literal));
  }
}
