/*
 * Holds one subject entry as an id, text fields for guide, title, picture and type, and two int
 * counters, with one plain getter and setter per field and no logic.
 */
package com.dorberix.model.bean;

public class SubjectTable {

    /**
     * The primitive ints here read 0 until set, so an unset id looks the same as an id of 0.
     */
    private int id;
    private String guide;
    private String title;
    private String picture;
    /**
     * The underscored names carry into the accessors, getNum_stories and getSubject_id, so any
     * code that maps properties by name sees num_stories and subject_id.
     */
    private int num_stories;
    private int subject_id;
    private String type;

    public int getId() {
        return id;
    }

    public String getGuide() {
        return guide;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public int getNum_stories() {
        return num_stories;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public String getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setNum_stories(int num_stories) {
        this.num_stories = num_stories;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public void setType(String type) {
        this.type = type;
    }

}
