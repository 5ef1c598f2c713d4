/*
 * Client screen for the album menu. It draws the album texture centred on screen, the centred
 * title and the player inventory label, then the slots and any hovered tooltip.
 */
package de.maxhenkel.camera.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AlbumInventoryScreen extends AbstractContainerScreen<AlbumInventoryContainer> {

    public static final ResourceLocation ALBUM_GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath("picturecam", "textures/gui/album.png");
    private static final int FONT_COLOR = 14734784;
    private static final int FONT_COLOR_SHADOW = 3811356;
    private static final int ALBUM_ROWS = 6;

    private Inventory playerInventory;

    public AlbumInventoryScreen(AlbumInventoryContainer albumInventory, Inventory playerInventory, Component name) {
        super(albumInventory, playerInventory, name);
        this.playerInventory = playerInventory;
        this.imageWidth = 176;
        // 222 plus 8 gives a panel 230 pixels tall.
        this.imageHeight = 222 + 8;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Centres the panel; on a screen 400 pixels wide, x = (400 - 176) / 2 = 112.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        // Copies a panel-sized region from the top-left corner of a 256 by 256 texture.
        guiGraphics.blit(ALBUM_GUI_TEXTURE, x, y, 0.0F, 0.0F, imageWidth, imageHeight, 256, 256);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int x, int y) {
        int titleWidth = font.width(getTitle());
        // Centres the title within the 176-pixel panel.
        int titleX = imageWidth / 2 - titleWidth / 2;
        // Each label is drawn twice, first in the shadow colour one pixel lower and then in the
        // main colour, in place of the built-in shadow.
        guiGraphics.drawString(font, getTitle().getVisualOrderText(), titleX, 6, FONT_COLOR_SHADOW, false);
        guiGraphics.drawString(font, getTitle().getVisualOrderText(), titleX, 5, FONT_COLOR, false);

        // Places the label just above the first player inventory row at y 138.
        int playerLabelY = 128;
        guiGraphics.drawString(font, playerInventory.getDisplayName().getVisualOrderText(), 14, playerLabelY, FONT_COLOR_SHADOW, false);
        guiGraphics.drawString(font, playerInventory.getDisplayName().getVisualOrderText(), 14, playerLabelY - 1, FONT_COLOR, false);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters: background first, then slots and labels through super, then the tooltip
        // on top.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
