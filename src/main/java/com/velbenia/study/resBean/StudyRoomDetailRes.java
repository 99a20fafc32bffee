/*
 * Bundles what a study-room detail view returns: the room ranking list, the room's details, the
 * caller's own ranking entry, and three ints for concentration, page and total. RoomPersonRank and
 * RoomDetail are used without imports, so they belong to this same package. Nothing here computes
 * values; whoever builds the response fills each field.
 */
package com.velbenia.study.resBean;

import java.util.List;

public class StudyRoomDetailRes {
    /**
     * 总自习室排名
     */
    private List<RoomPersonRank> selfStudyDAOS;

    /**
     * 自习室信息
     */
    private RoomDetail selfStudyClassRoomDAO;

    /**
     * 自己的排名
     */
    private RoomPersonRank dao;

    /**
     * concentration is stored as given, with no range enforced; it reads as 0 if never set.
     */
    private int concentration;

    /**
     * page and total are plain ints; this class does not relate total to the list size or check
     * page against it.
     */
    private int page;

    private int total;

    /**
     * Returns the list reference held by this object, not a copy, so edits to it change this
     * response.
     */
    public List<RoomPersonRank> getSelfStudyDAOS() {
        return selfStudyDAOS;
    }

    public void setSelfStudyDAOS(List<RoomPersonRank> selfStudyDAOS) {
        this.selfStudyDAOS = selfStudyDAOS;
    }

    public RoomDetail getSelfStudyClassRoomDAO() {
        return selfStudyClassRoomDAO;
    }

    public void setSelfStudyClassRoomDAO(RoomDetail selfStudyClassRoomDAO) {
        this.selfStudyClassRoomDAO = selfStudyClassRoomDAO;
    }

    public RoomPersonRank getDao() {
        return dao;
    }

    public void setDao(RoomPersonRank dao) {
        this.dao = dao;
    }

    public int getConcentration() {
        return concentration;
    }

    public void setConcentration(int concentration) {
        this.concentration = concentration;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
