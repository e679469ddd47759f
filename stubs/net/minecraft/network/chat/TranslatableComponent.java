// Stand-in, not the real class.
package net.minecraft.network.chat;

public class TranslatableComponent implements Component {
    private final String key;

    public TranslatableComponent(String key) { this.key = key; }
    public String getString() { return key; }
}
