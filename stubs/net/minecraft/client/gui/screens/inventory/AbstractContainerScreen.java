// Stand-in for Minecraft. Slots and tooltips are not drawn.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    // Minecraft's Font: six pixels a character
    public static class Font { public int width(Component text) { return text.getString().length() * 6; } }
    private final Component title;
    protected Font font = new Font();
    public int width = 427, height = 240, imageWidth, imageHeight;
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.title = title; }
    public Component getTitle() { return title; }
    public void renderBackground(GuiGraphics graphics, int x, int y, float partialTick) { renderBg(graphics, partialTick, x, y); }
    /**
     * Unlike Minecraft, render skips renderBackground, so a subclass must draw its own background;
     * the centring shift is never undone.
     */
    public void render(GuiGraphics graphics, int x, int y, float partialTick) {
        graphics.graphics().translate((width - imageWidth) / 2, (height - imageHeight) / 2);
        renderLabels(graphics, x, y);
    }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int x, int y);
    protected abstract void renderLabels(GuiGraphics graphics, int x, int y);
    protected void renderTooltip(GuiGraphics graphics, int x, int y) {}
}
