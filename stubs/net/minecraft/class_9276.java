// Stand-in for the game's class_9276 (bundle contents).
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public class class_9276 {
  private final List<class_1799> newestFirst;

  public class_9276(List<class_1799> newestFirst) {
    this.newestFirst = newestFirst;
  }

  public Stream<class_1799> method_59707() {
    return newestFirst.stream();
  }
}
