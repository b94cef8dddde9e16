package compat;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import g.P_2;
import g.S_2;
import g.u_2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableInflaterCompat {
    private DrawableInflaterCompat() {
    }

    @P_2
    @u_2
    public static Drawable createDrawableFromXml(@P_2 Resources r, @P_2 XmlPullParser parser, @P_2 AttributeSet attrs, @S_2 Resources.Theme theme) throws IOException, XmlPullParserException {
        // Inflates from the parser's current position. The theme may be null.
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    @u_2
    public static void inflateDrawable(@P_2 Drawable drawable, @P_2 Resources r, @P_2 XmlPullParser parser, @P_2 AttributeSet attrs, @S_2 Resources.Theme t) throws IOException, XmlPullParserException {
        // The parser must already be at this drawable's start tag.
        drawable.inflate(r, parser, attrs, t);
    }

    @u_2
    public static int getChangingConfigurations(@P_2 TypedArray a) {
        // Returns the configuration-change bits that would invalidate values read from this array.
        return a.getChangingConfigurations();
    }
}
