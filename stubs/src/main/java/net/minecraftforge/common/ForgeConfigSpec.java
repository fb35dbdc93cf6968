// Stand-in for Forge 28 class net.minecraftforge.common.ForgeConfigSpec: boolean values with comments, corrected by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;
    private final Map<List<String>, String> categoryComments;
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedConfig config;

    private ForgeConfigSpec(List<BooleanValue> values, Map<List<String>, String> categoryComments) {
        this.values = values;
        this.categoryComments = categoryComments;
        for (BooleanValue v : values) {
            v.spec = this;
            spec.define(v.path, v.defaultValue, o -> o instanceof Boolean);
        }
    }

    public void setConfig(CommentedConfig config) {
        this.config = config;
        spec.correct(config);
        categoryComments.forEach(config::setComment);
        for (BooleanValue v : values) {
            if (v.comment != null) {
                config.setComment(v.path, v.comment);
            }
        }
        // Saves on every call in this stub, while Forge saves only when the config needed
        // correcting.
        if (config instanceof FileConfig) {
            ((FileConfig) config).save();
        }
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private final Map<List<String>, String> categoryComments = new LinkedHashMap<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            if (comment != null) {
                categoryComments.put(new ArrayList<>(path), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Only booleans can be defined in this stub, while Forge's builder also defines ints,
         * strings, lists and more.
         */
        public BooleanValue define(String name, boolean defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            BooleanValue value = new BooleanValue(valuePath, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values), new LinkedHashMap<>(categoryComments));
        }
    }

    public static class BooleanValue {
        private final List<String> path;
        private final boolean defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        BooleanValue(List<String> path, boolean defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /**
         * A value whose spec is unset gives its default here, while Forge throws.
         */
        public Boolean get() {
            return spec == null || spec.config == null ? defaultValue : spec.config.<Boolean>get(path);
        }
    }
}
