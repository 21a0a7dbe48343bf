/*
 * Adds a client tooltip callback that, for stacks matching one of a fixed set of items, reads
 * their stored stacks and appends a grid of their names to the tooltip: DISPLAY_PAGES rows of
 * PAGE_SIZE columns. Names longer than seven characters are shortened, empty cells show "-", and
 * each grid index gets a fixed color. formatoAnchoColumnas pads the entries to equal column widths
 * before the list is reversed into display order.
 */
package com.eltebex.vanillawaypoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_5250;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

public class VanillaWaypoints implements ClientModInitializer {
  private static final int PAGE_SIZE = 4;
  private static final int DISPLAY_PAGES = 3;
  private static final int CANVA_SIZE = PAGE_SIZE * DISPLAY_PAGES;
  private static final class_124[] NAME_COLORS = new class_124[] {
      class_124.field_1061,
      class_124.field_1065,
      class_124.field_1054,
      class_124.field_1060,
      class_124.field_1077,
      class_124.field_1075,
      class_124.field_1078,
      class_124.field_1058,
      class_124.field_1076,
      class_124.field_1064,
      class_124.field_1068,
      class_124.field_1080,
  };

  /**
   * The position is taken modulo CANVA_SIZE, so any index maps into NAME_COLORS; the only caller
   * passes 0 to 11.
   */
  private static class_124 getColorForPosition(int position) {
    return NAME_COLORS[position % CANVA_SIZE];
  }

  @Override
  public void onInitializeClient() {
    ItemTooltipCallback.EVENT.register(
        (stack, tooltipContext, tooltipType, lines) -> {

          if (
              stack.method_31574(class_1802.field_27023) ||
                  stack.method_31574(class_1802.field_54317) ||
                  stack.method_31574(class_1802.field_54313) ||
                  stack.method_31574(class_1802.field_54314) ||
                  stack.method_31574(class_1802.field_54311) ||
                  stack.method_31574(class_1802.field_54309) ||
                  stack.method_31574(class_1802.field_54305) ||
                  stack.method_31574(class_1802.field_54315) ||
                  stack.method_31574(class_1802.field_54310) ||
                  stack.method_31574(class_1802.field_54303) ||
                  stack.method_31574(class_1802.field_54307) ||
                  stack.method_31574(class_1802.field_54306) ||
                  stack.method_31574(class_1802.field_54316) ||
                  stack.method_31574(class_1802.field_54304) ||
                  stack.method_31574(class_1802.field_54308) ||
                  stack.method_31574(class_1802.field_54312) ||
                  stack.method_31574(class_1802.field_54302)) {

            class_9276 bundleContents = stack.method_58694(class_9334.field_49650);
            // If the component is absent, nothing is added to the tooltip.
            if (bundleContents == null)
              return;
            List<class_1799> allItems = bundleContents.method_59707().toList().reversed();

            int totalItems = allItems.size();

            // When more items are stored than fit, show only the last DISPLAY_PAGES rows
            int startElementIndex = 0;
            if (totalItems > CANVA_SIZE) {
              // This is the row count rounded up. With 14 items: 14/4 = 3, remainder 2, so
              // totalPag = 4 and start = (4-3)*4 = 4, which leaves 10 items and two "-" cells.
              int totalPag = (totalItems / PAGE_SIZE) + ((totalItems % PAGE_SIZE) > 0 ? 1 : 0);
              startElementIndex = ((totalPag - DISPLAY_PAGES) * PAGE_SIZE);
            }

            List<class_1799> latestItems = new ArrayList<>(allItems.subList(startElementIndex, totalItems));
            // textList always ends up with exactly CANVA_SIZE entries, which the row loop below
            // relies on when it reads indices up to 11.
            List<class_5250> textList = new ArrayList<>(CANVA_SIZE);

            for (int i = 0; i < CANVA_SIZE; i++) {
              class_5250 nameText;
              if (i < latestItems.size()) {
                class_1799 innerStack = latestItems.get(i);
                if (innerStack.method_57826(class_9334.field_49631)) {
                  nameText = innerStack.method_58694(class_9334.field_49631).method_27661();
                  String originalString = nameText.getString();
                  // For example, "Diamonds!" (9 characters) becomes "Diamond...".
                  if (originalString.length() > 7) {
                    String truncatedString = originalString.substring(0, 7) + "...";
                    nameText = class_2561.method_43470(truncatedString);
                  }
                } else {
                  nameText = class_2561.method_43470("-");
                }
              } else {
                nameText = class_2561.method_43470("-");
              }

              nameText = nameText.method_27692(getColorForPosition(i));
              textList.add(nameText);
            }

            if (totalItems > CANVA_SIZE) {
              // Index 0 becomes the last grid cell after the reverse below. It is set before
              // padding, so its width is measured, and it gets no position color.
              textList.set(0, class_2561.method_43470("+"));
            }

            formatoAnchoColumnas(textList);
            // Reversing 12 entries maps index i to 11-i, so column i%4 becomes 3-i%4. Columns stay
            // grouped, and the widths padded above still line up.
            Collections.reverse(textList);

            // The same separator text is appended between every pair of cells in each row.
            class_5250 separator = class_2561.method_43470(" | ").method_27692(class_124.field_1068);

            for (int row = 0; row < DISPLAY_PAGES; row++) {
              class_5250 line = class_2561.method_43473();
              int startIndex = row * PAGE_SIZE;

              for (int col = 0; col < PAGE_SIZE; col++) {
                int position = startIndex + col;
                if (col > 0) {
                  line.method_10852(separator);
                }
                line.method_10852(textList.get(position));
              }
              // Each row becomes one tooltip line, so the top row holds the last entries of the
              // padded list.
              lines.add(line);
            }
          }
        });
  }

  // Pads each entry with spaces so that every column matches its widest entry
  private static void formatoAnchoColumnas(List<class_5250> textList) {
    class_327 textRenderer = class_310.method_1551().field_1772;
    int[] colMaxWidths = new int[PAGE_SIZE];
    for (int i = 0; i < textList.size(); i++) {
      int colIndex = i % PAGE_SIZE;
      int width = textRenderer.method_27525(textList.get(i));
      if (width > colMaxWidths[colIndex]) {
        colMaxWidths[colIndex] = width;
      }
    }
    // The width gap is converted to a count of space characters.
    int spaceWidth = textRenderer.method_1727(" ");
    for (int i = 0; i < textList.size(); i++) {
      int colIndex = i % PAGE_SIZE;
      class_5250 currentText = textList.get(i);
      int currentWidth = textRenderer.method_27525(currentText);
      int maxColWidth = colMaxWidths[colIndex];
      if (currentWidth < maxColWidth) {
        int diffPixels = maxColWidth - currentWidth;
        // Rounding up can overshoot. For example, a gap of 5 px with 4 px spaces gives 2 spaces,
        // which is 3 px wider than the column's widest entry.
        int spacesNeeded = (int) Math.ceil((double) diffPixels / spaceWidth);
        // The entry is extended in place, so the caller's list already holds the padded texts.
        currentText.method_27693(" ".repeat(spacesNeeded));
      }
    }
  }
}
