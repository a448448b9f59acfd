/*
 * SAX content handler that turns programme elements into EPGModel objects gathered in programmes.
 * startElement creates a model for each programme tag and fills start, stop and channel from its
 * attributes; characters accumulates text into textBuffer while collectingText is set; endElement
 * copies that text into the current model's title or desc and appends the model when its programme
 * element closes. The parser must call these methods in document order, since they share
 * currentProgramme, textBuffer and collectingText.
 */
package unnamed;

import android.util.Log;

import com.aldator.ultraxcplayer.models.EPGModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class EpgXmlHandler extends DefaultHandler {
    /**
     * One EPGModel per closed programme element, in document order.
     */
    public final ArrayList programmes;
    public final String logTag = "XMLHelper";
    /**
     * Model being filled; it stays set after its programme closes until the next programme start
     * replaces it.
     */
    public EPGModel currentProgramme;
    public String text = "";
    public boolean collectingText;
    /**
     * Text of the most recently opened element; cleared on every start tag.
     */
    public String textBuffer = "";

    public EpgXmlHandler() {
        this.programmes = new ArrayList();
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        // Every characters chunk up to the end tag is kept: the parser splits text at entities
        // and buffer ends.
        if (this.collectingText) {
            this.textBuffer = StringConcat.concat(this.textBuffer, new String(ch, start, length));
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        // Collection stops here, so text between this end tag and the next start tag, such as
        // whitespace between sibling elements, is not appended.
        this.collectingText = false;
        // For <title>News</title> inside a programme the buffer holds "News" here and becomes the
        // title; before any programme has started the null model is left alone.
        if (localName.equalsIgnoreCase("title")) {
            EPGModel epgModel = this.currentProgramme;
            if (epgModel != null) {
                epgModel.setTitle(this.textBuffer);
                return;
            }
            return;
        }
        if (localName.equalsIgnoreCase("desc")) {
            EPGModel epgModel2 = this.currentProgramme;
            if (epgModel2 != null) {
                epgModel2.setDesc(this.textBuffer);
                return;
            }
            return;
        }
        // The finished model is added and logged; with no model yet, only the text null is logged.
        if (localName.equalsIgnoreCase("programme")) {
            EPGModel epgModel3 = this.currentProgramme;
            if (epgModel3 != null) {
                this.programmes.add(epgModel3);
            }
            EPGModel epgModel4 = this.currentProgramme;
            Log.i("EPG->", String.valueOf(epgModel4 != null ? epgModel4.toString() : null));
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        // Every start tag, not only programme, turns collection on and clears the buffer, so the
        // buffer only ever holds text since the latest start tag.
        this.collectingText = true;
        this.textBuffer = "";
        // Unlike endElement, this match is case-sensitive: only the exact name programme starts a
        // new model.
        if (localName.equals("programme")) {
            this.currentProgramme = new EPGModel();
            try {
                boolean start = false;
                boolean stop = false;
                boolean channel = false;
                // Attribute names are compared ignoring case; attributes with a null local name
                // and any other names are skipped.
                if (attributes != null && attributes.getLength() != 0) {
                    int length = attributes.getLength();
                    for (int i = 0; i < length; i++) {
                        if (attributes.getLocalName(i) != null) {
                            if (StringsKt.equals(attributes.getLocalName(i), "start", true)) {
                                EPGModel epgModel = this.currentProgramme;
                                if (epgModel != null) {
                                    epgModel.setStart(attributes.getValue(i));
                                }
                                start = true;
                            } else {
                                if (StringsKt.equals(attributes.getLocalName(i), "stop", true)) {
                                    EPGModel epgModel2 = this.currentProgramme;
                                    if (epgModel2 != null) {
                                        epgModel2.setStop(attributes.getValue(i));
                                    }
                                    stop = true;
                                } else if (StringsKt.equals(attributes.getLocalName(i), "channel", true)) {
                                    EPGModel epgModel3 = this.currentProgramme;
                                    if (epgModel3 != null) {
                                        epgModel3.setChannel(attributes.getValue(i));
                                    }
                                    channel = true;
                                }
                            }
                        }
                    }
                }
                // Missing attributes become empty strings rather than staying unset, so <programme
                // channel="x"> gets start and stop of "".
                if (!start) {
                    EPGModel epgModel4 = this.currentProgramme;
                    if (epgModel4 != null) {
                        epgModel4.setStart("");
                    }
                }
                if (!stop) {
                    EPGModel epgModel5 = this.currentProgramme;
                    if (epgModel5 != null) {
                        epgModel5.setStop("");
                    }
                }
                if (channel) {
                    return;
                }
                EPGModel epgModel6 = this.currentProgramme;
                if (epgModel6 == null) {
                    return;
                }
                epgModel6.setChannel("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
