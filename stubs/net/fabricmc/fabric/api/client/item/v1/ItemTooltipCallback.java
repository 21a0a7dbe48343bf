// Stand-in for Fabric API's ItemTooltipCallback.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
  Event EVENT = new Event();

  void getTooltip(class_1799 stack, Object tooltipContext, Object tooltipType, List<class_2561> lines);

  /** Calls every registered listener. */
  class Event implements ItemTooltipCallback {
    private final List<ItemTooltipCallback> listeners = new ArrayList<>();

    public void register(ItemTooltipCallback listener) {
      listeners.add(listener);
    }

    @Override
    public void getTooltip(class_1799 stack, Object tooltipContext, Object tooltipType, List<class_2561> lines) {
      // Fabric calls EVENT.invoker(); this stub's event is itself the callback, looping listeners
      // in order.
      for (ItemTooltipCallback listener : listeners) {
        listener.getTooltip(stack, tooltipContext, tooltipType, lines);
      }
    }
  }
}
