// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.AttributeModifier: id, name, amount, operation; equal by id.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }

    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    /**
     * Only this constructor exists here, while the game also has ones that take no UUID and make a
     * random one.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() { return id; }

    public String func_111166_b() { return name; }

    public double func_111164_d() { return amount; }

    public Operation func_220375_c() { return operation; }

    @Override
    public boolean equals(Object o) { return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}
