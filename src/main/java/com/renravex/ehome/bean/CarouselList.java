/*
 * Wrapper holding the list of Carousel items from one response.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class CarouselList {
    public List<Carousel> list;
}
