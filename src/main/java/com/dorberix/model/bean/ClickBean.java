/*
 * Pairs a double target with a nested ValuesBean of three doubles named jl, kp and xx.
 */
package com.dorberix.model.bean;

public class ClickBean {

    private double target;
    /**
     * values is null until setValues runs, so getValues().getJl() throws NullPointerException on
     * an unset bean; target defaults to 0.0.
     */
    private ValuesBean values;

    public double getTarget() {
        return target;
    }

    public ValuesBean getValues() {
        return values;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * It is static, so it can be built without a ClickBean; its doubles default to 0.0.
     */
    public static class ValuesBean {

        private double jl;
        private double kp;
        private double xx;

        public double getJl() {
            return jl;
        }

        public double getKp() {
            return kp;
        }

        public double getXx() {
            return xx;
        }

        public void setJl(double jl) {
            this.jl = jl;
        }

        public void setKp(double kp) {
            this.kp = kp;
        }

        public void setXx(double xx) {
            this.xx = xx;
        }
    }
}
