// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.EntityType: entity kinds (mobs are plain LivingEntity), registered as minecraft:<name>.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public interface IFactory<T extends Entity> { T create(EntityType<T> type, World world); }

    /**
     * create throws a NullPointerException here, where Minecraft's player factory returns null.
     */
    public static final EntityType<PlayerEntity> PLAYER = register("player", null, EntityClassification.MISC);
    /**
     * Without a factory, create throws a NullPointerException, whereas Minecraft builds an
     * ItemEntity.
     */
    public static final EntityType<ItemEntity> ITEM = register("item", null, EntityClassification.MISC);
    public static final EntityType<LivingEntity> field_200736_ab = register("rabbit", LivingEntity::new, EntityClassification.CREATURE);
    public static final EntityType<LivingEntity> field_220356_B = register("fox", LivingEntity::new, EntityClassification.CREATURE);
    public static final EntityType<LivingEntity> field_200791_e = register("bat", LivingEntity::new, EntityClassification.AMBIENT);
    public static final EntityType<LivingEntity> field_200748_an = register("spider", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200741_ag = register("skeleton", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200797_k = register("creeper", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200743_ai = register("slime", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200803_q = register("enderman", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200759_ay = register("witch", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200725_aD = register("zombie", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200727_aF = register("zombie_villager", LivingEntity::new, EntityClassification.MONSTER);
    public static final EntityType<LivingEntity> field_200763_C = register("husk", LivingEntity::new, EntityClassification.MONSTER);

    private final IFactory<T> factory;
    private final EntityClassification classification;

    public EntityType(IFactory<T> factory, EntityClassification classification) {
        this.factory = factory;
        this.classification = classification;
    }

    private static <T extends Entity> EntityType<T> register(String name, IFactory<T> factory, EntityClassification classification) {
        EntityType<T> type = new EntityType<>(factory, classification);
        type.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    public EntityClassification func_220339_d() { return classification; }

    public T create(World world) { return factory.create(this, world); }
}
