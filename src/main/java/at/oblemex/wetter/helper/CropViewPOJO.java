package at.oblemex.wetter.helper;

/**
 * One crop image of the gallery.
 */
public class CropViewPOJO {
}
