package com.aldator.ultraxcplayer.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets XMLTV documents carry elements and attributes this class does not map
 * without failing parsing.
 */
@Root(name = "tv", strict = false)
public final class XMLTVModelClass {
    /**
     * Stays null when the document has no programme entries, because the list is not required.
     */
    @Nullable
    @ElementList(inline = true, required = false)
    private List<EPGModel> programList;

    @Nullable
    public final List<EPGModel> getProgramList() {
        return this.programList;
    }

    public final void setProgramList(@Nullable List<EPGModel> list) {
        this.programList = list;
    }

    @Override
    @NotNull
    public String toString() {
        return "ClassPojo [programmePojos= " + this.programList + "]";
    }

    // Holder of the programList property's annotations; the annotation itself stands on the field,
    // where the parser reads it.
    public static void getProgramList$annotations() {}
}
