/*
 * Serializable model of a job list result: a count plus a list of JobListBean entries, each a set
 * of string fields for one job, reached through plain getters and setters. Java serialization of
 * the outer object also writes the list's elements, which is why JobListBean implements
 * Serializable as well.
 */
package com.quanoto.feipai.app.beans;

import java.io.Serializable;
import java.util.List;

public class PositionEntity implements Serializable {

    /**
     * Count kept alongside the list; nothing here keeps it equal to jobList.size(), so the two can
     * disagree.
     */
    private int info_count;
    /**
     * Null until setJobList is called; getJobList hands back the same list reference that was set,
     * not a copy.
     */
    private List<JobListBean> jobList;

    public int getInfo_count() {
        return info_count;
    }

    public void setInfo_count(int info_count) {
        this.info_count = info_count;
    }

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }

    /**
     * Each job appears through the list's own string form, which calls JobListBean.toString; an
     * unset list prints as null.
     */
    @Override
    public String toString() {
        return "PositionEntity{" +
                "info_count=" + info_count +
                ", jobList=" + jobList +
                '}';
    }

    /**
     * One job entry; every field is a String, including ID, status and experience, so numeric
     * values arrive as text and all start null.
     */
    public static class JobListBean implements Serializable {

        private String job_type;
        private String jobID;


        private String jobStatus;
        /**
         * Spelled locaition in the field, its getter and setter names and the toString label
         * alike; keep all of them matching if it is ever renamed.
         */
        private String locaition;
        private String position_describe;
        private String price_range;
        private String emergency;
        private String title;
        private String experience;

        public String getJob_type() {
            return job_type;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        public String getJobID() {
            return jobID;
        }

        public void setJobID(String jobID) {
            this.jobID = jobID;
        }

        public String getJobStatus() {
            return jobStatus;
        }

        public void setJobStatus(String jobStatus) {
            this.jobStatus = jobStatus;
        }

        public String getEmergency() {
            return emergency;
        }

        public void setEmergency(String emergency) {
            this.emergency = emergency;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getLocaition() {
            return locaition;
        }

        public void setLocaition(String locaition) {
            this.locaition = locaition;
        }

        public String getPosition_describe() {
            return position_describe;
        }

        public void setPosition_describe(String position_describe) {
            this.position_describe = position_describe;
        }

        public String getPrice_range() {
            return price_range;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * jobID, jobStatus and experience are printed without quotes while the other string fields
         * are quoted.
         */
        @Override
        public String toString() {
            return "JobListBean{" +
                    "job_type='" + job_type + '\'' +
                    ", jobID=" + jobID +
                    ", jobStatus=" + jobStatus +
                    ", locaition='" + locaition + '\'' +
                    ", position_describe='" + position_describe + '\'' +
                    ", price_range='" + price_range + '\'' +
                    ", emergency='" + emergency + '\'' +
                    ", title='" + title + '\'' +
                    ", experience=" + experience +
                    '}';
        }
    }
}
