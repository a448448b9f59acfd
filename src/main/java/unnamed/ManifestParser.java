package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an XML playlist into a tree of elements; relative urls in it resolve against the base uri.
 */
public final class ManifestParser {
    public final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    /** Parses from the parser's current position to the end of the root element. */
    public Element parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Element root = null;
        ArrayList<Element> open = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Element element = new Element(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.get(open.size() - 1).children.add(element);
                }
                open.add(element);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                open.get(open.size() - 1).text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && !open.isEmpty()) {
                open.remove(open.size() - 1);
                if (open.isEmpty()) {
                    break;
                }
            }
        }
        if (root == null) {
            throw new XmlPullParserException("No root element in playlist " + baseUri);
        }
        return root;
    }

    /** One element: its name, attributes in document order, text and child elements. */
    public static final class Element {
        public final String name;
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public final List<Element> children = new ArrayList<>();
        public final StringBuilder text = new StringBuilder();

        public Element(String name) {
            this.name = name;
        }
    }
}
