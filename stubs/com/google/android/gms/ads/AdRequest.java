// Stand-in for Google Mobile Ads' AdRequest: holds whether the ad is for a child-directed app.
package com.google.android.gms.ads;

public class AdRequest {
    final boolean childDirected;

    private AdRequest(boolean childDirected) {
        this.childDirected = childDirected;
    }

    public static class Builder {
        private boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            childDirected = tagForChildDirectedTreatment;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(childDirected);
        }
    }
}
