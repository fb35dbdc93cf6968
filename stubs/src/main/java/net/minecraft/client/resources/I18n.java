// Stand-in for Minecraft 1.14.4 class net.minecraft.client.resources.I18n: translations from assets/<ns>/lang/en_us.json.
package net.minecraft.client.resources;

import com.google.common.io.Resources;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import net.minecraftforge.fml.ModList;

public class I18n {
    private static Map<String, String> lang;

    public static String func_135052_a(String key, Object... args) {
        String v = lang().getOrDefault(key, key);
        try {
            return args.length == 0 ? v : String.format(v, args);
        } catch (IllegalFormatException e) {
            // A format error returns the raw string here, whereas Minecraft returns it prefixed
            // with "Format error: ".
            return v;
        }
    }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            List<String> namespaces = new ArrayList<>(ModList.get().getModIds());
            namespaces.add(0, "minecraft");
            for (String ns : namespaces) {
                URL url = I18n.class.getClassLoader().getResource("assets/" + ns + "/lang/en_us.json");
                try {
                    if (url != null) parse(Resources.toString(url, StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return lang;
    }

    /**
     * Unlike Minecraft's JSON parsing, this only pairs successive quoted strings as key and value,
     * so nesting or non-string values misalign the pairs.
     */
    private static void parse(String json) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            if (json.charAt(i) != '"') continue;
            StringBuilder b = new StringBuilder();
            for (i++; json.charAt(i) != '"'; i++) {
                char c = json.charAt(i);
                if (c == '\\') {
                    c = json.charAt(++i);
                    if (c == 'n') c = '\n';
                    else if (c == 't') c = '\t';
                    else if (c == 'u') {
                        c = (char) Integer.parseInt(json.substring(i + 1, i + 5), 16);
                        i += 4;
                    }
                }
                b.append(c);
            }
            strings.add(b.toString());
        }
        for (int i = 0; i + 1 < strings.size(); i += 2) lang.put(strings.get(i), strings.get(i + 1));
    }
}
