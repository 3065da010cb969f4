/*
 * Holds a Post_info with title_en and title_fa, and a list of profiles that each carry name_en and
 * name_fa, all read through getters.
 */
package com.norbevex.filimo.model;

import java.util.ArrayList;

public class MovieCast {

    private Post_info post_info;
    private ArrayList<ProfileInfo> profile;

    public Post_info getPost_info() {
        return post_info;
    }

    public ArrayList<ProfileInfo> getProfile() {
        return profile;
    }

    /**
     * This and ProfileInfo are non-static inner classes, so each instance keeps a reference to an
     * enclosing MovieCast, and one must exist to create them.
     */
    public class Post_info {
        private String title_en;
        private String title_fa;

        public String getTitle_en() {
            return title_en;
        }

        public String getTitle_fa() {
            return title_fa;
        }
    }

    public class ProfileInfo {

        private String name_en;
        private String name_fa;

        public String getName_en() {
            return name_en;
        }

        public String getName_fa() {
            return name_fa;
        }
    }
}
