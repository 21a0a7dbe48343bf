/*
 * Runs the mod's client tooltip listeners on bundles built by the stub loader and checks the grid
 * they add: three rows of four cells joined by " | ". Names are listed oldest first, so the last
 * name is the newest.
 */
package com.eltebex.vanillawaypoints;

import static net.minecraft.class_124.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.TooltipExample;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

class VanillaWaypointsTest {
  @BeforeAll
  static void load() throws Exception {
    // Runs once per class, because each call registers the listeners again and every tooltip would
    // then gain its rows twice.
    TooltipExample.loadClientEntrypoints();
  }

  private static List<String> rows(String... args) throws Exception {
    return TooltipExample.tooltip(TooltipExample.stack(args)).stream().map(class_2561::getString).toList();
  }

  @Test
  void bundleShowsLatestNamesInThreeRows() throws Exception {
    assertEquals(List.of("- | - | -              | -      ", "- | - | -              | -      ",
        "- | - | Bravo C... | Alpha"), rows("field_27023", "Alpha", "Bravo Charlie", ""));
  }

  @Test
  void namesAreCutAfterSevenAndColumnsPaddedRoundingUp() throws Exception {
    // "Abcdefgh" is cut to seven characters plus "...", while "Abcdefg" stays whole; "Ab" is 12 px
    // and "-" 6 px under the stub renderer, so the blanks in that column gain ceil(6/4) = 2 spaces
    // of 4 px.
    assertEquals(List.of("-   | - | -          | -              ", "-   | - | -          | -              ",
        "Ab | - | Abcdefg | Abcdefg..."), rows("field_27023", "Abcdefgh", "Abcdefg", "", "Ab"));
  }

  @Test
  void overTwelveItemsStartOnARowAndEndInPlus() throws Exception {
    // Fourteen items show the nine newest and then "+", after two blanks; exactly twelve items
    // fill every cell.
    assertEquals(List.of("- | - | n | m", "l | k | j | i", "h | g | f | +"),
        rows("field_27023", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"));
    assertEquals(List.of("l | k | j | i", "h | g | f | e", "d | c | b | a"),
        rows("field_27023", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"));
  }

  @Test
  void eachCellKeepsItsColour() throws Exception {
    List<Object> colors = new ArrayList<>();
    for (class_2561 line : TooltipExample.tooltip(TooltipExample.stack("field_27023", "Alpha"))) {
      List<class_2561> parts = ((class_5250) line).getSiblings();
      // Odd sibling indices hold the separators, so only the twelve cells are read, blanks
      // included.
      for (int i = 0; i < parts.size(); i += 2) {
        colors.add(((class_5250) parts.get(i)).getColor());
      }
    }
    assertEquals(List.of(field_1080, field_1068, field_1064, field_1076, field_1058, field_1078,
        field_1075, field_1077, field_1060, field_1054, field_1065, field_1061), colors);
  }

  @Test
  void onlyBundlesWithContentsGetRows() throws Exception {
    // Every bundle gets three rows even with no names, since stack always sets the contents
    // component; stone and a bare bundle get none.
    for (Field bundle : class_1802.class.getFields()) {
      assertEquals(3, rows(bundle.getName()).size(), bundle.getName());
    }
    assertEquals(List.of(), rows("stone"));
    assertEquals(List.of(), TooltipExample.tooltip(new class_1799(class_1802.field_27023)));
  }
}
