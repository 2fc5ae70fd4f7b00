/*
 * Holds the group-buy rules page: the team size text and a list of titled rule sections, each with
 * its body.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/** Group-buy rules page. */
public class GroupBuyRuleEntity extends BaseBean {
    private GroupBuyRule data;

    public GroupBuyRule getData() {
        return data;
    }

    public void setData(GroupBuyRule data) {
        this.data = data;
    }

    public static class GroupBuyRule implements Serializable {
        /**
         * This is kept as a string, so it has to be parsed before it can be used as a number.
         */
        private String teamwork_num;
        /**
         * Each entry is one rule section, in list order, made of a title and its content text.
         */
        private List<RuleBean> rule;

        public String getTeamwork_num() {
            return teamwork_num;
        }

        public void setTeamwork_num(String teamwork_num) {
            this.teamwork_num = teamwork_num;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }
    }

    /**
     * This is a single rule section; both of its fields are free text.
     */
    public static class RuleBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
