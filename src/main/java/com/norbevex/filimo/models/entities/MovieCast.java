/*
 * Cast entry pairing a list of people with the post they hold; both nested types are non-static
 * inner classes that give names and titles in _en and _fa variants through getters.
 */
package com.norbevex.filimo.models.entities;

import java.util.ArrayList;

public class MovieCast {

    private ArrayList<ProfileInfo> profile;
    private Post_info post_info;

    public Post_info getPost_info() {
        return post_info;
    }

    public ArrayList<ProfileInfo> getProfile() {
        return profile;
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
}
