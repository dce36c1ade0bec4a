/*
 * Converts a map with String keys to XML and back. a(Map, OutputStream) writes one element per
 * entry inside a root map element, and a(InputStream) rebuilds a HashMap from that format. Strings
 * travel as element text; null, int, long, float and boolean values travel in a value attribute,
 * with the tag naming the type. For example, {"n"=5} becomes an int element with name n and value
 * 5 inside the map element.
 */
package com.ta.utdid2.b.a;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class e {

    /**
     * Reads a map written by a(Map, OutputStream): one element a value, its tag the value's type
     * and its name attribute the key.
     */
    static HashMap a(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, "utf-8");
        // Stays null until the root is seen, which is how the loop tells the root apart from the
        // entries. The first start tag must be map, and a later map tag counts as unknown.
        HashMap map = null;
        int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (map == null) {
                    if (!"map".equals(tag)) {
                        throw new XmlPullParserException("Expected map, got " + tag);
                    }
                    map = new HashMap();
                } else {
                    // The value attribute is read for every entry: string entries ignore it and
                    // null entries have none.
                    String name = parser.getAttributeValue(null, "name");
                    String value = parser.getAttributeValue(null, "value");
                    // A name repeated in the XML keeps only its last value, since each entry is a
                    // plain put.
                    if ("string".equals(tag)) {
                        // nextText reads the element's text and leaves the parser on its end tag,
                        // so the next call moves past it.
                        map.put(name, parser.nextText());
                    } else if ("int".equals(tag)) {
                        map.put(name, Integer.valueOf(value));
                    } else if ("long".equals(tag)) {
                        map.put(name, Long.valueOf(value));
                    } else if ("float".equals(tag)) {
                        map.put(name, Float.valueOf(value));
                    } else if ("boolean".equals(tag)) {
                        // Boolean.valueOf reads a missing value, or any text other than true in
                        // any case, as false.
                        map.put(name, Boolean.valueOf(value));
                    } else if ("null".equals(tag)) {
                        map.put(name, null);
                    } else {
                        throw new XmlPullParserException("Unknown tag " + tag);
                    }
                }
            }
            type = parser.next();
        }
        // An empty document, or one with no root element, ends the loop with no map and is
        // rejected.
        if (map == null) {
            throw new XmlPullParserException("No map");
        }
        return map;
    }

    static void a(Map map, OutputStream out) throws XmlPullParserException, IOException {
        XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
        serializer.setOutput(out, "utf-8");
        serializer.startDocument(null, Boolean.TRUE);
        serializer.startTag(null, "map");
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys must be Strings; any other key type fails this cast.
            String name = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                serializer.startTag(null, "string");
                serializer.attribute(null, "name", name);
                serializer.text((String) value);
                serializer.endTag(null, "string");
            } else {
                String tag;
                if (value == null) {
                    tag = "null";
                } else if (value instanceof Integer) {
                    tag = "int";
                } else if (value instanceof Long) {
                    tag = "long";
                } else if (value instanceof Float) {
                    tag = "float";
                } else if (value instanceof Boolean) {
                    tag = "boolean";
                } else {
                    // Other value types, such as Double, are refused, and earlier entries may
                    // already have been written by then.
                    throw new IOException("Can't write " + value.getClass().getName());
                }
                serializer.startTag(null, tag);
                serializer.attribute(null, "name", name);
                // A null value gets no value attribute, and the reader turns it back into a null
                // entry.
                if (value != null) {
                    serializer.attribute(null, "value", value.toString());
                }
                serializer.endTag(null, tag);
            }
        }
        serializer.endTag(null, "map");
        serializer.endDocument();
        serializer.flush();
    }
}
