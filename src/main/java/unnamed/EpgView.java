/*
 * Forwards EPG and channel updates to a RecentWatchViewModel. Each setter is an alias chain that
 * ends in one post method: now-title and title reach programName, now-time and time reach
 * programTime, next-title and subtitle reach secondaryProgramName, next-time and detail reach
 * secondaryProgramTime, and progress reaches index.
 */
package unnamed;

public final class EpgView {
    public final RecentWatchViewModel viewModel;

    public EpgView(RecentWatchViewModel recentWatchViewModel) {
        this.viewModel = recentWatchViewModel;
    }

    public final void postType(String str) {
        // A null type throws NullPointerException here, before anything is posted; the other
        // string setters check their argument the same way.
        Intrinsics.checkNotNullParameter(str, "type");
        this.viewModel.type.postValue(str);
    }

    public final void postIndex(int i) {
        this.viewModel.index.postValue(Integer.valueOf(i));
    }

    // The live player fills the EPG line under these names: now (title, time), next (subtitle, detail), progress.
    public final void setProgress(int progress) {
        // Progress and postIndex write the same index field, so whichever is posted last replaces
        // the other.
        postIndex(progress);
    }

    public final void setTitle(String title) {
        postProgramName(title);
    }

    public final void setTime(String time) {
        postProgramTime(time);
    }

    public final void setSubtitle(String subtitle) {
        postSecondaryProgramName(subtitle);
    }

    public final void setDetail(String detail) {
        postSecondaryProgramTime(detail);
    }

    // EpgManager fills the same line under now/next names.
    public final void setNowTitle(String title) {
        setTitle(title);
    }

    public final void setNowTime(String time) {
        setTime(time);
    }

    public final void setNextTitle(String title) {
        setSubtitle(title);
    }

    public final void setNextTime(String time) {
        setDetail(time);
    }

    public final void postProgramName(String str) {
        Intrinsics.checkNotNullParameter(str, "programName");
        this.viewModel.programName.postValue(str);
    }

    public final void postProgramTime(String str) {
        Intrinsics.checkNotNullParameter(str, "programTime");
        this.viewModel.programTime.postValue(str);
    }

    public final void postSecondaryProgramName(String str) {
        Intrinsics.checkNotNullParameter(str, "programName");
        this.viewModel.secondaryProgramName.postValue(str);
    }

    public final void postSecondaryProgramTime(String str) {
        Intrinsics.checkNotNullParameter(str, "programTime");
        this.viewModel.secondaryProgramTime.postValue(str);
    }
}
