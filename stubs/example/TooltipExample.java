// Stand-in for the Fabric loader and the game: loads the client entrypoints, then prints one stack's tooltip.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

public class TooltipExample {
  public static void main(String[] args) throws Exception {
    loadClientEntrypoints();
    tooltip(stack(args)).forEach(line -> System.out.println(line.getString()));
  }

  public static List<class_2561> tooltip(class_1799 stack) {
    List<class_2561> lines = new ArrayList<>();
    // Passes null for the context and type, where the game passes real ones.
    ItemTooltipCallback.EVENT.getTooltip(stack, null, null, lines);
    return lines;
  }

  public static void loadClientEntrypoints() throws Exception {
    try (Reader json = new InputStreamReader(TooltipExample.class.getResourceAsStream("/fabric.mod.json"))) {
      // Reads each client entrypoint as a class-name string; Fabric also accepts objects with a
      // value field, which getAsString here would reject.
      for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject()
          .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
        ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
            .onInitializeClient();
      }
    }
  }

  public static class_1799 stack(String... args) throws IllegalAccessException {
    class_1799 bundle;
    try {
      bundle = new class_1799(class_1802.class.getField(args[0]).get(null));
    } catch (NoSuchFieldException e) {
      return new class_1799(new Object());
    }
    List<class_1799> newestFirst = new ArrayList<>();
    for (int i = 1; i < args.length; i++) {
      class_1799 stored = new class_1799(new Object());
      if (!args[i].isEmpty()) {
        stored.set(class_9334.field_49631, class_2561.method_43470(args[i]));
      }
      newestFirst.add(0, stored);
    }
    bundle.set(class_9334.field_49650, new class_9276(newestFirst));
    return bundle;
  }
}
