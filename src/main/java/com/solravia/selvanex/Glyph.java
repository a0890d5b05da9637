/*
 * Holds the shapes, width and font identity of one character, and hashes only by the character and
 * the font names.
 */
package com.solravia.selvanex;

import java.util.List;

public class Glyph {

    /**
     * 字型family
     */
    public final String fontFamily;
    /**
     * 字型风格
     */
    public final String fontName;
    /**
     * 字符
     */
    public final char character;
    /**
     * 宽度
     */
    public final double width;
    /**
     * 字符的形状
     */
    public final List<GlyphShape> shapes;

    public Glyph(List<GlyphShape> shapes, char character, double height, double width, String fontName, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.fontName = fontName;
        this.fontFamily = fontFamily;
    }

    /**
     * Seeds HashSupport.mixHash with the character times 31 and the family name, then adds the
     * font name's hash; for 'A' (65) the seed is 2015. A null name throws NullPointerException.
     */
    public static int hashFor(char character, String family, String name) {
        int h = HashSupport.mixHash(character * 31, 31, family);
        return name.hashCode() + h;

    }

    /**
     * 返回字符的形状
     *
     * @return 形状列表
     */
    public List<GlyphShape> getShapes() {
        return shapes;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Only the character, family and name feed the hash, so shapes and width do not change it.
     */
    public int hashCode() {
        return hashFor(character, fontFamily, fontName);
    }


}
