/*
 * Models the current stage's question: a stage number, the explanation to match, an answer string
 * and the candidate options. Because the right option is picked by an exact text match on
 * explanations, two options with identical explanation text would both match, and a single
 * differing space would make none match.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

import java.util.List;

/**
 * Idiom question of the current stage (GET stage). The option whose explanation equals the question's is the right one.
 */
public class ChengYuListBean extends BaseEntityCy {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * stage is a primitive int, so it reads 0 when absent.
         */
        private int stage;
        private String explanation;
        /**
         * answer is kept as plain text, separate from the options list.
         */
        private String answer;
        /**
         * options is null until set, so callers that iterate it need a null check; an empty list
         * means no option can match.
         */
        private List<OptionsBean> options;

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public String getExplanation() {
            return explanation;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * One candidate: the word itself and the explanation text that the question's explanation
         * is compared against.
         */
        public static class OptionsBean {
            private String word;
            private String explanation;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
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
