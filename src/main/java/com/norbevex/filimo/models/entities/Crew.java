/*
 * Crew entry whose non-static inner classes hold profile names and post titles, each in _en and
 * _fa forms.
 */
package com.norbevex.filimo.models.entities;

public class Crew {

    public Profile[] profile;
    public PostInfo post_info;

    public class Profile {
        public String name_en;
        public String name_fa;
    }

    public class PostInfo {
        public String title_en;
        public String title_fa;
    }
}
