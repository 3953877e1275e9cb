// Replacement for gameutilsanengine's GUtilsBuildableTextureList, written from its callers: the
// images loaded from the app's assets, each kept under its file name without folder and extension.
package com.oman.gameutilsanengine;

import android.app.Activity;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class GUtilsBuildableTextureList {

	private final HashMap<String, TextureRegion> textures = new HashMap<String, TextureRegion>();

	/** Loads each image of assetPaths, with its real size; the atlas size is AndEngine's concern. */
	public void addTexture(Activity activity, String[] assetPaths, int atlasWidth, int atlasHeight) {
		for (String path : assetPaths) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = activity.getAssets().open(path)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new IllegalArgumentException("Texture not in the assets: " + path, e);
			}
			String name = path.substring(path.lastIndexOf('/') + 1);
			textures.put(name.substring(0, name.lastIndexOf('.')), new TextureRegion(options.outWidth, options.outHeight));
		}
	}

	public TextureRegion getTexture(String name) {
		return textures.get(name);
	}

	public TiledTextureRegion getTiledTexture(String name) {
		TextureRegion texture = textures.get(name);
		return new TiledTextureRegion(texture.getWidth(), texture.getHeight());
	}
}
