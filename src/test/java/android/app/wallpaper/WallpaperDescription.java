package android.app.wallpaper;

/**
 * Test-only stand-in for a framework class of a newer SDK than the android-all 15 jar holds:
 * Robolectric 4.18.1's WallpaperManager shadow names it in its methods, so WallpaperManager
 * can't load on SDK 35 without it. It is never used.
 */
public final class WallpaperDescription {
}
