// Stand-in for Minecraft 1.14.4 class net.minecraft.client.GameSettings: the options, only logged here.
package net.minecraft.client;

public class GameSettings {
    private final String language = "en_us";

    @Override
    public String toString() {
        return "GameSettings{language=" + language + "}";
    }
}
