package com.quanoto.feipai.app.beans;

import java.util.List;

/**
 * Home page data from configapp/getList: banner, quick entries, messages, income list, best
 * nannies and articles. Lists are null when the response has no such key.
 */
public class HomeEntity {

    private List<AdvertisementBean> advertisement;
    private List<QuickEntryBean> quick_entry;
    private List<NewMessageBean> new_message;
    private List<IncomeListBean> income_list;
    private List<BestEmployeeBean> best_employee;
    private List<PassageListBean> passage_list;

    public List<AdvertisementBean> getAdvertisement() {
        return advertisement;
    }

    public List<QuickEntryBean> getQuick_entry() {
        return quick_entry;
    }

    public List<NewMessageBean> getNew_message() {
        return new_message;
    }

    public List<IncomeListBean> getIncome_list() {
        return income_list;
    }

    public List<BestEmployeeBean> getBest_employee() {
        return best_employee;
    }

    public List<PassageListBean> getPassage_list() {
        return passage_list;
    }

    /**
     * A banner page. noData_img_id is set only on the local placeholder, which has no imageUrl.
     */
    public static class AdvertisementBean {
        private String imageUrl;
        private String action;
        private String headline;
        private int noData_img_id;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAction() {
            return action;
        }

        public String getHeadline() {
            return headline;
        }

        public int getNoData_img_id() {
            return noData_img_id;
        }

        public void setNoData_img_id(int noData_img_id) {
            this.noData_img_id = noData_img_id;
        }
    }

    /**
     * action is a JSON object text, the nanny list filter sent as the "quicentry" extra.
     */
    public static class QuickEntryBean {
        private String name;
        private String action;

        public String getName() {
            return name;
        }

        public String getAction() {
            return action;
        }
    }

    public static class NewMessageBean {
        private String desc;

        public String getDesc() {
            return desc;
        }
    }

    public static class IncomeListBean {
        private String name;
        private String money;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class BestEmployeeBean {
        private String bonneName;
        private String bonneId;
        private String imageUrl;

        public String getBonneName() {
            return bonneName;
        }

        public String getBonneId() {
            return bonneId;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * action is the article's URL.
     */
    public static class PassageListBean {
        private String title;
        private String action;

        public String getTitle() {
            return title;
        }

        public String getAction() {
            return action;
        }
    }
}
