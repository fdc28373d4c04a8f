/*
 * Reply with a user's rating averages: an overall average plus one average each for attitude,
 * effectiveness, ability and quality.
 */
package com.renravex.ehome.bean;

public class QueryUserSkillReportBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * totalAverage is its own field as sent; nothing here derives it from the four aspect
         * averages.
         */
        private float totalAverage;
        /**
         * Floats keep fractions such as 4.25. Any average the reply omits reads 0.0, which cannot
         * be told apart from a real zero.
         */
        private float attitudeAverage;
        private float effectiveAverage;
        private float abilityAverage;
        private float qualityAverage;

        public float getTotalAverage() {
            return totalAverage;
        }

        public void setTotalAverage(float totalAverage) {
            this.totalAverage = totalAverage;
        }

        public float getAttitudeAverage() {
            return attitudeAverage;
        }

        public void setAttitudeAverage(float attitudeAverage) {
            this.attitudeAverage = attitudeAverage;
        }

        public float getEffectiveAverage() {
            return effectiveAverage;
        }

        public void setEffectiveAverage(float effectiveAverage) {
            this.effectiveAverage = effectiveAverage;
        }

        public float getAbilityAverage() {
            return abilityAverage;
        }

        public void setAbilityAverage(float abilityAverage) {
            this.abilityAverage = abilityAverage;
        }

        public float getQualityAverage() {
            return qualityAverage;
        }

        public void setQualityAverage(float qualityAverage) {
            this.qualityAverage = qualityAverage;
        }
    }
}
