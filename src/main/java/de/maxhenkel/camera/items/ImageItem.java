package de.maxhenkel.camera.items;

import net.minecraft.world.item.Item;

/**
 * An image taken with the camera; its custom data holds the UUID of the image file.
 */
public class ImageItem extends Item {

    /**
     * Nothing is added to Item; only the stored image_id tells images apart.
     */
    public ImageItem(Properties properties) {
        super(properties);
    }

}
