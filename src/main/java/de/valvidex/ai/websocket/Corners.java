package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The four corner points of a document in an image: 1 top left, 2 top right, 3 bottom left,
 * 4 bottom right.
 */
public class Corners {
    @JsonProperty("x1")
    private final double x1;
    @JsonProperty("y1")
    private final double y1;
    @JsonProperty("x2")
    private final double x2;
    @JsonProperty("y2")
    private final double y2;
    @JsonProperty("x3")
    private final double x3;
    @JsonProperty("y3")
    private final double y3;
    @JsonProperty("x4")
    private final double x4;
    @JsonProperty("y4")
    private final double y4;

    @JsonCreator
    public Corners(@JsonProperty("x1") double x1, @JsonProperty("y1") double y1,
                   @JsonProperty("x2") double x2, @JsonProperty("y2") double y2,
                   @JsonProperty("x3") double x3, @JsonProperty("y3") double y3,
                   @JsonProperty("x4") double x4, @JsonProperty("y4") double y4) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
        this.x4 = x4;
        this.y4 = y4;
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    public double getX3() {
        return x3;
    }

    public double getY3() {
        return y3;
    }

    public double getX4() {
        return x4;
    }

    public double getY4() {
        return y4;
    }

    @Override
    public String toString() {
        return "Corners{" +
                "x1=" + x1 + ", y1=" + y1 +
                ", x2=" + x2 + ", y2=" + y2 +
                ", x3=" + x3 + ", y3=" + y3 +
                ", x4=" + x4 + ", y4=" + y4 +
                '}';
    }
}
