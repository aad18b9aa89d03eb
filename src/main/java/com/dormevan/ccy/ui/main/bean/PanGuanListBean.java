/*
 * Holds a challenge set: an id and a list of exams. Each exam has its characters, its option
 * strings, the position of the correct option and an explanation. The blank position is found by
 * scanning the word entries.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

import java.util.List;

/**
 * Challenge exams (GET panguan): word holds four characters ("" for the blank), answer indexes options.
 */
public class PanGuanListBean extends BaseEntityCy {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The underscore name is used as is, in the field and in both accessors.
         */
        private String _id;
        /**
         * exams is null until set; an empty list gives no exam to show.
         */
        private List<ExamsBean> exams;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public List<ExamsBean> getExams() {
            return exams;
        }

        public void setExams(List<ExamsBean> exams) {
            this.exams = exams;
        }

        public static class ExamsBean {
            private List<String> word;
            private List<String> options;
            /**
             * answer is a zero-based index into options. For example, with options [A, B, C, D]
             * and answer 2, the correct option is C. It defaults to 0, which would select the
             * first option if never set, and an index at or past the list size makes List.get
             * throw.
             */
            private int answer;
            private String explanation;

            public List<String> getWord() {
                return word;
            }

            public void setWord(List<String> word) {
                this.word = word;
            }

            public List<String> getOptions() {
                return options;
            }

            public void setOptions(List<String> options) {
                this.options = options;
            }

            public int getAnswer() {
                return answer;
            }

            public void setAnswer(int answer) {
                this.answer = answer;
            }

            public String getExplanation() {
                return explanation;
            }

            public void setExplanation(String explanation) {
                this.explanation = explanation;
            }
        }
    }
}
